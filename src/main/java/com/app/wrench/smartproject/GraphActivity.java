/*
 * Displays a project's S-curve progress as a chart. onCreate reads the project id and number from
 * the launching intent and, when the connection check passes, shows a progress dialog and asks
 * GraphPagePresenter for the S-curve details. graphViewResponse turns each returned period i into
 * points at x = i in six shared lists and appends a "Mon-yy" label per period. createChart then
 * draws three cumulative lines over three grouped periodic bars. The label list is shared by the
 * axis formatter, the tap snackbar and the detail button, which forwards it to ScurveDetails.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.wrench.smartproject.model.DashBoard.SCurveDetail;
import com.app.wrench.smartproject.model.DashBoard.ScurveResponse;
import com.app.wrench.smartproject.presenter.GraphPagePresenter;
import com.app.wrench.smartproject.view.GraphPageView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class GraphActivity extends BaseActivityNavigation implements GraphPageView {


    GraphPagePresenter presenter;
    int projectId;
    TextView projectIdText;
    /**
     * Raw lists filled in step by graphViewResponse, so index i in every list (and label i) refers
     * to the same period; the three line lists hold Entry and the three bar lists hold BarEntry.
     */
    ArrayList xAxisLabels, cumulativeActualEntries, cumulativeForecastEntries, cumulativePlannedEntries, periodicPlannedBars, periodicForecastBars, periodicActualBars;
    CommonService commonService13;
    String[] xAxisLabelArray;
    String currentDate, month, year, projectNo;
    Button scurveDetailButton;
    ActionBar actionBar;
    List sCurveDetails;
    /**
     * Number of periods in the last response, used as the exact x-axis label count in createChart.
     */
    int detailCount;
    TransparentProgressDialog progressDialog10;
    CoordinatorLayout parentLayout;
    ScrollView chartScrollView;
    private CombinedChart mChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService13 = new CommonService();
        progressDialog10 = new TransparentProgressDialog(this);
        presenter = new GraphPagePresenter(this);
        scurveDetailButton = (Button) findViewById(R.id.scuve_detail_btn);
        chartScrollView = findViewById(R.id.chart_scrollview);
        scurveDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), ScurveDetails.class);
                // The details screen opens only once a nonzero id and a non-empty project number
                // are known; the labels are sent as they stand, so they are empty if no response
                // has arrived yet.
                if ((projectId != 0) && (!projectNo.equals(""))) {
                    intent.putExtra("pid", projectId);
                    intent.putExtra("project_no", projectNo);
                    // ArrayList is Serializable, so the label list travels as a Serializable
                    // extra.
                    intent.putExtra("xaxis", xAxisLabels);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
        parentLayout = (CoordinatorLayout) findViewById(R.id.parent_graph_ln);
        Bundle bundle = getIntent().getExtras();
        // Unboxing requires an Integer under "project_id"; a missing key gives null and the cast
        // throws NullPointerException.
        projectId = (int) bundle.get("project_id");
        // String.valueOf turns a missing extra into the text "null" rather than null, so the
        // equals check in the click listener cannot throw on it.
        projectNo = String.valueOf(bundle.get("project_no"));
        projectIdText = (TextView) findViewById(R.id.pid_tv);
        projectIdText.setText("Project ID" + " : " + projectNo);
        // The lists are created before the request so the response callback has empty lists to
        // append to.
        xAxisLabels = new ArrayList();
        cumulativeActualEntries = new ArrayList();
        cumulativeForecastEntries = new ArrayList();
        cumulativePlannedEntries = new ArrayList();
        periodicPlannedBars = new ArrayList();
        periodicForecastBars = new ArrayList();
        periodicActualBars = new ArrayList();
        if (!commonService13.checkConnection()) {
            commonService13.showToast(getString(R.string.Str_Show_Toast_Error), GraphActivity.this);
        } else {
            // The dialog stays up until graphViewResponse or graphViewError dismisses it; if the
            // connection check fails, no request is made and the dialog never appears.
            progressDialog10.show();
            presenter.getScurveDetails(projectId);
        }
    }

    /**
     * Builds and shows the chart from the filled lists; the label array must be non-empty, since
     * the formatter takes the index modulo its length and a length of zero would throw
     * ArithmeticException.
     */
    private void createChart(final String xAxisLabels[]) {

        LineData lineData;
        BarData barData;
        XAxis xAxis;
        mChart = (CombinedChart) findViewById(R.id.chart2);
        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setScaleEnabled(true);

        // draw bars behind lines
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE,
        });
        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        // Both y axes are fixed at 0 to 100 so the bar and line progress values share one
        // percentage scale.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaxValue(100f);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaxValue(100f);
        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1.0f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-45);
        // Forcing exactly detailCount evenly spaced labels can put labels at fractional x values;
        // the formatter truncates them to an index.
        xAxis.setLabelCount(detailCount, true);
        xAxis.setTextSize(8);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float is truncated and wrapped, so with 3 labels a value of 3.2 maps to
                // index 3 % 3 = 0 and shows the first label again instead of going out of range.
                return xAxisLabels[(int) value % xAxisLabels.length];
            }
        });
        CombinedData data = new CombinedData();
        lineData = generateLineGraph();
        barData = generateGroupBarGraph();
        data.setData(lineData);
        data.setData(barData);
        // getXMax covers the lines and the bars after groupBars has shifted them, so the axis ends
        // 0.25 past the rightmost plotted point.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
        mChart.setData(data);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.animateXY(2000, 2000);
        //enabling zooming for graph
        mChart.getViewPortHandler().setMaximumScaleX(2f);
        mChart.getViewPortHandler().setMaximumScaleY(3f);
        mChart.setPinchZoom(true);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Line points sit at integer x and grouped bars sit between i and i + 1, so
                // truncating x gives period index i for either kind of value.
                float x = e.getX();
                float y = e.getY();
                String xLabel = xAxisLabels[(int) x];
                DecimalFormat df = new DecimalFormat("##.##");

                // DecimalFormat "##.##" keeps at most two decimals, so 45.678 shows as "45.68" and
                // 50.0 as "50", followed by the period label, for example "(Mar-24)".
                Snackbar snackbar = Snackbar.make(parentLayout, df.format(y) + " : " + "(" + xAxisLabels[(int) x] + ")", Snackbar.LENGTH_LONG);
                View snackBarView = snackbar.getView();
                // The snackbar's own text view is centred by looking it up through the Material id
                // snackbar_text.
                TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                snackbar.show();
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //We can ask to disable or not the interception
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // When a finger goes down on the chart, the scroll view is told to stop
                        // intercepting, so drags and pinches reach the chart instead of scrolling
                        // the page.
                        chartScrollView.requestDisallowInterceptTouchEvent(true);

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        // Interception is restored when the gesture ends or is cancelled, so the
                        // page scrolls again once the finger lifts.
                        chartScrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false lets the chart's own touch handling run after this listener.
                return false;
            }
        });
        // Forces a redraw with the new data and settings.
        mChart.invalidate();
    }

    /**
     * Builds the three periodic bar sets on the left axis, with their values hidden, and lays them
     * out side by side per period.
     */
    private BarData generateGroupBarGraph() {
        BarDataSet set1, set2, set3;
        set1 = new BarDataSet(periodicPlannedBars, "PPP");
        set1.setColor(Color.rgb(0, 191, 196));
        set1.setValueTextColor(Color.rgb(0, 191, 196));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2 = new BarDataSet(periodicForecastBars, "PFP");
        set2.setColor(Color.rgb(253, 113, 103));
        set2.setValueTextColor(Color.rgb(253, 113, 103));
        set2.setValueTextSize(10f);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set3 = new BarDataSet(periodicActualBars, "PAP");
        set3.setColor(Color.rgb(255, 217, 0));
        set3.setValueTextColor(Color.rgb(255, 217, 0));
        set3.setValueTextSize(10f);
        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);
        set2.setDrawValues(false);
        set3.setDrawValues(false);
        float barWidth = 0.2f;
        BarData d = new BarData(set1, set2, set3);
        // Bar width, bar space and group space together must add up to a group width of 1.0;
        // changing one means changing the others, or bars drift away from their line points.
        d.setBarWidth(barWidth);
        float barSpace = 0.03f;
        // groupBars rewrites every bar's x so groups start at 0 and each is 3 × (0.2 + 0.03) +
        // 0.31 = 1.0 wide. Bars in group i therefore sit between i and i + 1, keeping step with
        // line points at the integer index i.
        d.groupBars(0, 0.31f, barSpace);
        return d;
    }


    /**
     * Builds the three cumulative line sets, each 3 px wide with 4 px circles, and hides their
     * value labels as the bar sets do.
     */
    private LineData generateLineGraph() {

        LineDataSet lineDataSetCumulativePlanned, lineDataSetCumulativeForecast, lineDataSetCumulativeActual;
        lineDataSetCumulativePlanned = new LineDataSet(cumulativePlannedEntries, "CPP");
        lineDataSetCumulativeForecast = new LineDataSet(cumulativeForecastEntries, "CFP");
        lineDataSetCumulativeActual = new LineDataSet(cumulativeActualEntries, "CAP");
        lineDataSetCumulativePlanned.setLineWidth(3f);
        lineDataSetCumulativeForecast.setLineWidth(3f);
        lineDataSetCumulativeActual.setLineWidth(3f);
        lineDataSetCumulativePlanned.setValueTextSize(9);
        lineDataSetCumulativeForecast.setValueTextSize(9);
        lineDataSetCumulativeActual.setValueTextSize(9);
        lineDataSetCumulativePlanned.setCircleColor(Color.rgb(41, 121, 255));
        lineDataSetCumulativePlanned.setCircleRadius(4f);
        lineDataSetCumulativeForecast.setCircleColor(Color.rgb(255, 67, 44));
        lineDataSetCumulativeForecast.setCircleRadius(4f);
        lineDataSetCumulativeActual.setCircleColor(Color.rgb(0, 230, 118));
        lineDataSetCumulativeActual.setCircleRadius(4f);
        lineDataSetCumulativePlanned.setColor(getResources().getColor(R.color.color_cpp_line));
        lineDataSetCumulativeForecast.setColor(getResources().getColor(R.color.color_cfp_line));
        lineDataSetCumulativeActual.setColor(getResources().getColor(R.color.color_cap_line));
        lineDataSetCumulativePlanned.setValueTextColor(getResources().getColor(R.color.color_cpp_line));
        lineDataSetCumulativeForecast.setValueTextColor(getResources().getColor(R.color.color_cfp_line));
        lineDataSetCumulativeActual.setValueTextColor(getResources().getColor(R.color.color_cap_line));
        lineDataSetCumulativePlanned.setDrawValues(false);
        lineDataSetCumulativeForecast.setDrawValues(false);
        lineDataSetCumulativeActual.setDrawValues(false);
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSetCumulativePlanned);
        lineDataSets.add(lineDataSetCumulativeForecast);
        lineDataSets.add(lineDataSetCumulativeActual);
        LineData lineData = new LineData(lineDataSets);
        return lineData;
    }

    /**
     * Formats a Calendar with %tb (short name) or %tB (full name) in the given locale, for a
     * zero-based month; for example, 2 with Locale.US and true gives "Mar".
     */
    private String getMonthName(int month, Locale locale, boolean shortName) {
        String formatting = shortName ? "%tb" : "%tB";
        Calendar cal = Calendar.getInstance(locale);
        cal.set(Calendar.MONTH, month);
        // The day is set to 1 so a Calendar created on, say, the 31st does not roll the month
        // forward: a 31st in February would become March.
        cal.set(Calendar.DATE, 1);
        return String.format(locale, formatting, cal);
    }

    /**
     * Appends one "Mon-yy" label for a zero-padded month "01" to "12"; "03" with "24" gives
     * "Mar-24". Any other month string appends nothing, which leaves the label list shorter than
     * the entry lists and shifts later labels.
     */
    public void calculateXaxis(String mMnth, String year) {
        if (mMnth.equals("01")) {
            String mon = getMonthName(0, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("02")) {
            String mon = getMonthName(1, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("03")) {
            String mon = getMonthName(2, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("04")) {
            String mon = getMonthName(3, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("05")) {
            String mon = getMonthName(4, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("06")) {
            String mon = getMonthName(5, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("07")) {
            String mon = getMonthName(6, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("08")) {

            String mon = getMonthName(7, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("09")) {
            String mon = getMonthName(8, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("10")) {
            String mon = getMonthName(9, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("11")) {
            String mon = getMonthName(10, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        } else if (mMnth.equals("12")) {
            String mon = getMonthName(11, Locale.US, true);
            String xLabel = mon + "-" + year;
            xAxisLabels.add(xLabel);

        }
    }

    /**
     * Only dismisses the dialog; msg is not shown and no chart is drawn.
     */
    @Override
    public void graphViewError(String msg) {
        progressDialog10.dismiss();
    }

    /**
     * Fills the shared lists from the response and draws the chart, then dismisses the dialog
     * whether or not a chart was drawn.
     */
    @Override
    public void graphViewResponse(ScurveResponse scurveResponse) {
        // The lists are never cleared here, so a second response would be appended after the first
        // one's points and labels.
        sCurveDetails = scurveResponse.getSCurveDetails();
        detailCount = scurveResponse.getSCurveDetails().size();

        // Period i becomes x = i in all six lists, which is what lets the grouped bars and the
        // line points line up.
        for (int i = 0; i < scurveResponse.getSCurveDetails().size(); i++) {
            cumulativeActualEntries.add(new Entry(i, (float) ((SCurveDetail) sCurveDetails.get(i)).getCumulativeActualProgress()));
            cumulativeForecastEntries.add(new Entry(i, (float) ((SCurveDetail) sCurveDetails.get(i)).getCumulativeForecastProgress()));
            cumulativePlannedEntries.add(new Entry(i, (float) ((SCurveDetail) sCurveDetails.get(i)).getCumulativePlannedProgress()));
            periodicPlannedBars.add(new BarEntry(i, (float) ((SCurveDetail) sCurveDetails.get(i)).getPeriodicPlannedProgress()));
            periodicForecastBars.add(new BarEntry(i, (float) ((SCurveDetail) sCurveDetails.get(i)).getPeriodicForecastProgress()));
            periodicActualBars.add(new BarEntry(i, (float) ((SCurveDetail) sCurveDetails.get(i)).getPeriodicActualProgress()));

            // The fixed "dd/MMM/yyyy hh:mm a" layout (not the user's date format): the month name at
            // characters 3-5 and the two-digit year at 9-10. For example, "15/Mar/2024 ..." gives
            // "03" and "24". A shorter string throws StringIndexOutOfBoundsException.
            currentDate = commonService13.DateParsorFullFormat(((SCurveDetail) sCurveDetails.get(i)).getPeriodStartDate());
            // The month index is shifted by one and zero-padded to the "01" to "12" form that
            // calculateXaxis matches.
            month = String.format(Locale.US, "%02d", commonService13.getMonth(currentDate.substring(3, 6)) + 1);
            year = currentDate.substring(9, 11);
            calculateXaxis(month, year);
        }
        // toArray with a typed array returns a real String[], so the cast holds; the chart
        // formatter needs the array form.
        xAxisLabelArray = (String[]) xAxisLabels.toArray(new String[xAxisLabels.size()]);
        String x = String.valueOf(xAxisLabelArray.length);

        // No chart is drawn for an empty response, which keeps the formatter's modulo away from a
        // zero length.
        if ((xAxisLabelArray.length > 0)) {
            createChart(xAxisLabelArray);
        }
        progressDialog10.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back always opens DashBoard with the reverse animation rather than returning to whatever
        // screen is below this one on the back stack, and finish removes this screen.
        startActivity(new Intent(this, DashBoard.class));
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
        super.onBackPressed();
    }
}
