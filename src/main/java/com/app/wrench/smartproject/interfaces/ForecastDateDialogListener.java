/*
 * Callback that gives a start date and an end date as strings, or reports a dismissal.
 */
package com.app.wrench.smartproject.interfaces;

public interface ForecastDateDialogListener {
    public void forecastDateSelectDialog(String startDate,String endDate);
    public void forecastDateSelectDialogDismiss();
}
