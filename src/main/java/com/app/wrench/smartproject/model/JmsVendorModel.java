package com.app.wrench.smartproject.model;

/**
 * A vendor picked in the JMS vendor dialog and added to the JMS screen's vendor list.
 */
public class JmsVendorModel {
}
