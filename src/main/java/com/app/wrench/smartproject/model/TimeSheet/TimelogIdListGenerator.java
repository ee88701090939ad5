/*
 * Pairs a time log id with a day label and a process id; the constructor sets all three and
 * setters can change them later.
 */
package com.app.wrench.smartproject.model.TimeSheet;

public class TimelogIdListGenerator {
    String day;
    int id,processId;

    /**
     * id arrives as an Integer but is stored as an int, so passing null throws
     * NullPointerException at the assignment.
     */
    public TimelogIdListGenerator(Integer id, String day,int processId) {
        this.id = id;
        this.day = day;
        this.processId = processId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getprocessId() {
        return processId;
    }

    public void setprocessId(int processId) {
        this.processId = processId;
    }
}
