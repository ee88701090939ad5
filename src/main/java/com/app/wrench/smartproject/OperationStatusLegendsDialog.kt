/*
 * Shows the operation-status legend layout as its own screen, and the OK view closes it by
 * finishing the activity.
 */
package com.app.wrench.smartproject

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class OperationStatusLegendsDialog: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operation_status_legends_dialog)
        findViewById<View>(R.id.ok_operation).setOnClickListener { finish() }
    }
}
