/*
 * Extends ResourceBasicDetails with duration, position and color strings, each read and replaced
 * through its plain accessor.
 */
package com.app.wrench.smartproject.model.Wbs;

public class TaskResources extends ResourceBasicDetails {
   private String ActualDuration;
    private String Duration;
    private String Position;

    /**
     * color has package-level access, so classes in this package can assign it directly without
     * calling setColor. Under name-based mapping its lower-case name would be the key "color".
     */
    String  color;

    public String getActualDuration() {
        return ActualDuration;
    }

    public String getColor() {
        return color;
    }

    public String getDuration() {
        return Duration;
    }

    public String getPosition() {
        return Position;
    }

    public void setActualDuration(String actualDuration) {
        ActualDuration = actualDuration;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setPosition(String position) {
        Position = position;
    }
}
