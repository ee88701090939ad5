/*
 * Describes one serializable mapping record with optional property, template, type, size and
 * workflow fields.
 */
package com.app.wrench.smartproject.dynamicForm

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization can still decode input that omits any of
 * these keys.
 */
@Serializable
data class Mapping(
    val docPropertyId: Int? =null,
    val templatePropertyName: String? =null,
    val mainTemplatePropertyName: String? =null,
    val propertyDesc: String? =null,
    val docProperty: String? =null,
    val isLov: Int? =null,
    val classId: Int? =null,
    val isDefault: Int? =null,
    val propertyType: Int? =null,
    val WFDetails: WorkFlowDetails? =null,
    val multipleLov: Int? =null,
    val fieldSize: Int? =null,
    val decimalSize: Int? =null,
)
