/*
 * Wraps one TaskGenealogyDefaultProperties under the key taskGenealogyDefaultProperties, taken
 * from the field name with Gson's default naming; if that key is absent the getter returns null,
 * so callers must check before reading its ints.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

public class TaskGenealogyDefaultPropertiesResponse extends BaseResponse {
    private TaskGenealogyDefaultProperties taskGenealogyDefaultProperties;

    public TaskGenealogyDefaultProperties getTaskGenealogyDefaultProperties() {
        return taskGenealogyDefaultProperties;
    }

    public void setTaskGenealogyDefaultProperties(TaskGenealogyDefaultProperties taskGenealogyDefaultProperties) {
        this.taskGenealogyDefaultProperties = taskGenealogyDefaultProperties;
    }
}
