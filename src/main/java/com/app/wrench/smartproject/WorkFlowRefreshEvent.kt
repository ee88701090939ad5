/*
 * Single-instance event object; equality and toString come from data object.
 */
package com.app.wrench.smartproject

data object WorkFlowRefreshEvent
