/*
 * Shows a project's S-curve figures as a table of planned, forecast and actual progress per month.
 * onCreate reads the project id, project number and month labels from the launching intent. If a
 * connection is available, it then shows a progress dialog and asks the presenter for the details.
 * The answer comes back through graphViewResponse or graphViewError, and both dismiss the progress
 * dialog; a non-empty response is drawn by initTableLayout and an empty one reveals the no-data
 * layout. Pressing back reopens the graph screen for the same project.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.app.wrench.smartproject.model.DashBoard.SCurveDetail;
import com.app.wrench.smartproject.model.DashBoard.ScurveResponse;
import com.app.wrench.smartproject.presenter.GraphPagePresenter;
import com.app.wrench.smartproject.view.GraphPageView;
import com.app.wrench.smartproject.widget.TableLayoutEx;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ScurveDetails extends BaseActivityNavigation implements GraphPageView {
    ActionBar actionBar;

    /**
     * Raw list of SCurveDetail items from the last response; each element is cast when its table
     * row is built.
     */
    List scurveDetails;
    /**
     * Month labels passed in by the launching screen; entry i labels table row i, so this needs at
     * least as many entries as scurveDetails.
     */
    ArrayList xAxisLabels;
    GraphPagePresenter presenter;
    TextView projectIdTextView;
    RelativeLayout noDataLayout;
    int projectId;
    String projectNo;
    CommonService commonService32;
    TransparentProgressDialog progressDialog23;

    @Override
    public void graphViewError(String error) {
        // An error only ends the wait; no message or no-data layout is shown here.
        progressDialog23.dismiss();

    }

    @Override
    public void graphViewResponse(ScurveResponse scurveDetail) {
        scurveDetails = scurveDetail.getSCurveDetails();
        if (scurveDetails.size() > 0) {
            initTableLayout();

        }else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        progressDialog23.dismiss();

    }

    /**
     * Builds the table by hand: one bold header row with seven column titles, then one row per
     * detail in response order, each pairing a month label with six progress values. Rows are
     * appended without clearing the layout first, so each call adds to what is already there.
     */
    public void initTableLayout() {

        TableLayoutEx tableLayout = (TableLayoutEx) findViewById(R.id.custom_table_main);


        TableRow tableRow = new TableRow(this);

        TextView txtMonth1 = new TextView(this);
        // The month header is centred and gets taller vertical padding than the other headers;
        // every title is padded with a space on each side.
        txtMonth1.setText(" "+getString(R.string.Str_Month)+" ");
        txtMonth1.setGravity(Gravity.CENTER);
        txtMonth1.setPadding(10, 20, 10, 20);
        txtMonth1.setTypeface(null, Typeface.BOLD);
        txtMonth1.setTextColor(Color.BLACK);
        tableRow.addView(txtMonth1);

        TextView txtPrPP = new TextView(this);
        txtPrPP.setText(" "+getString(R.string.Str_Perodic_Planned_Progress)+" ");
        txtPrPP.setTextColor(Color.BLACK);
        txtPrPP.setTypeface(null, Typeface.BOLD);
        txtPrPP.setPadding(10, 10, 10, 10);
        tableRow.addView(txtPrPP);

        TextView txtCPP = new TextView(this);
        txtCPP.setText(" "+getString(R.string.Str_Cumulative_Planned_Progress)+" ");
        txtCPP.setTextColor(Color.BLACK);
        txtCPP.setTypeface(null, Typeface.BOLD);
        txtCPP.setPadding(10, 10, 10, 10);
        tableRow.addView(txtCPP);

        TextView txtPrFP = new TextView(this);
        txtPrFP.setText(" "+getString(R.string.Str_Perodic_Forecast_Progress)+" ");
        txtPrFP.setTextColor(Color.BLACK);
        txtPrFP.setTypeface(null, Typeface.BOLD);
        txtPrFP.setPadding(10, 10, 10, 10);
        tableRow.addView(txtPrFP);

        TextView txtCFP = new TextView(this);
        txtCFP.setText(" "+getString(R.string.Str_Cumulative_Forecast_Progress)+" ");
        txtCFP.setTextColor(Color.BLACK);
        txtCFP.setTypeface(null, Typeface.BOLD);
        txtCFP.setPadding(10, 10, 10, 10);
        tableRow.addView(txtCFP);

        TextView txtPrAP = new TextView(this);
        txtPrAP.setText(" "+getString(R.string.Str_Perodic_Actual_Progress)+" ");
        txtPrAP.setTextColor(Color.BLACK);
        txtPrAP.setTypeface(null, Typeface.BOLD);
        txtPrAP.setPadding(10, 10, 10, 10);
        tableRow.addView(txtPrAP);

        TextView txtCAP = new TextView(this);
        txtCAP.setText(" "+getString(R.string.Str_Cumulative_Actual_Progress)+" ");
        txtCAP.setTextColor(Color.BLACK);
        txtCAP.setTypeface(null, Typeface.BOLD);
        txtCAP.setPadding(10, 10, 10, 10);
        tableRow.addView(txtCAP);

        tableLayout.addView(tableRow);

        for (int i = 0; i < scurveDetails.size(); i++) {

            TableRow tableRowValue = new TableRow(this);

            TextView txtMonth = new TextView(this);
            // The month text comes from the intent's labels at the same index as the detail, not
            // from the detail itself.
            txtMonth.setText("" + (String) xAxisLabels.get(i));
            txtMonth.setPadding(10, 10, 10, 10);
            txtMonth.setTextColor(Color.BLACK);
            txtMonth.setGravity(Gravity.CENTER);
            tableRowValue.addView(txtMonth);

            TextView txtPeriodicPP = new TextView(this);
            // The pattern keeps at most two fraction digits and drops trailing zeros without
            // limiting the integer part: 3.14159 shows as 3.14, 7.0 as 7 and 123.5 as 123.5.
            txtPeriodicPP.setText(new DecimalFormat("##.##").format(((SCurveDetail) scurveDetails.get(i)).getPeriodicPlannedProgress()));
            txtPeriodicPP.setPadding(10, 10, 10, 10);
            txtPeriodicPP.setTextColor(Color.BLACK);
            txtPeriodicPP.setGravity(Gravity.CENTER);
            tableRowValue.addView(txtPeriodicPP);

            TextView txtCumulativePP = new TextView(this);
            txtCumulativePP.setText(new DecimalFormat("##.##").format(((SCurveDetail) scurveDetails.get(i)).getCumulativePlannedProgress()));
            txtCumulativePP.setPadding(10, 10, 10, 10);
            txtCumulativePP.setTextColor(Color.BLACK);
            txtCumulativePP.setGravity(Gravity.CENTER);
            tableRowValue.addView(txtCumulativePP);

            TextView txtPeriodicFP = new TextView(this);
            txtPeriodicFP.setText(new DecimalFormat("##.##").format(((SCurveDetail) scurveDetails.get(i)).getPeriodicForecastProgress()));
            txtPeriodicFP.setPadding(10, 10, 10, 10);
            txtPeriodicFP.setTextColor(Color.BLACK);
            txtPeriodicFP.setGravity(Gravity.CENTER);
            tableRowValue.addView(txtPeriodicFP);

            TextView txtCumulativeFP = new TextView(this);
            txtCumulativeFP.setText(new DecimalFormat("##.##").format(((SCurveDetail) scurveDetails.get(i)).getCumulativeForecastProgress()));
            txtCumulativeFP.setPadding(10, 10, 10, 10);
            txtCumulativeFP.setTextColor(Color.BLACK);
            txtCumulativeFP.setGravity(Gravity.CENTER);
            tableRowValue.addView(txtCumulativeFP);

            TextView txtPeriodicAP = new TextView(this);
            txtPeriodicAP.setText(new DecimalFormat("##.##").format(((SCurveDetail) scurveDetails.get(i)).getPeriodicActualProgress()));
            txtPeriodicAP.setPadding(10, 10, 10, 10);
            txtPeriodicAP.setTextColor(Color.BLACK);
            txtPeriodicAP.setGravity(Gravity.CENTER);
            tableRowValue.addView(txtPeriodicAP);

            TextView txtCumulativeAP = new TextView(this);
            txtCumulativeAP.setText(new DecimalFormat("##.##").format(((SCurveDetail) scurveDetails.get(i)).getCumulativeActualProgress()));
            txtCumulativeAP.setPadding(10, 10, 10, 10);
            txtCumulativeAP.setTextColor(Color.BLACK);
            txtCumulativeAP.setGravity(Gravity.CENTER);
            tableRowValue.addView(txtCumulativeAP);

            tableLayout.addView(tableRowValue);
        }




    }

    @Override
    public void onBackPressed() {
        // Returns to the graph screen explicitly, passing the id under project_id although this
        // screen received it under pid. The custom transition and finish close this screen before
        // the default back handling runs.
        Intent intent = new Intent(this, GraphActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("project_no", projectNo);
        startActivity(intent);
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
        finish();
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scurve_details);
         actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        commonService32 = new CommonService();
        progressDialog23  = new TransparentProgressDialog(this);
        noDataLayout = findViewById(R.id.rl_no_data);
        presenter = new GraphPagePresenter(this);
        projectIdTextView = findViewById(R.id.pid_scurv_tv);
        // The launching intent must carry pid as an Integer and xaxis as a serializable ArrayList;
        // project_no is turned into text, so a missing value becomes the text null.
        projectId = (int) getIntent().getExtras().get("pid");
        projectNo = String.valueOf(getIntent().getExtras().get("project_no"));
        xAxisLabels = (ArrayList) getIntent().getSerializableExtra("xaxis");
        projectIdTextView.setText(getString(R.string.Str_list_document_project_id)+" : "+projectNo);

        // Without a connection only a toast is shown: no request is made, the progress dialog
        // never appears and the table stays empty.
        if (!commonService32.checkConnection()) {
            commonService32.showToast(getString(R.string.Str_No_Internet_Connection), this);
        }else {
            progressDialog23.show();
            presenter.getScurveDetails(projectId);

        }


    }
}
