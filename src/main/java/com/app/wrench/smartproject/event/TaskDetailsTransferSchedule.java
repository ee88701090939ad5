/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.app.wrench.smartproject.event;

public class TaskDetailsTransferSchedule {

}
