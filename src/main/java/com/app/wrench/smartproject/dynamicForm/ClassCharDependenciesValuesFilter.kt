package com.app.wrench.smartproject.dynamicForm

/**
 * Filters for class characteristic dependencies fields
 *
 * @param classCharDependencies List to add class char dependencies to
 */
private class ClassCharDependenciesValuesFilter(
    private val classCharDependencies: MutableList<FormElement>
) : (FormElement) -> Unit {
    override fun invoke(fieldElement: FormElement) {
        // Skip if classId is 0
        val classId = fieldElement.defaultMapping.classId
        // A classId of 0 excludes the field.
        if (classId == 0) {
            return
        }
        
        // Must have isLov == 1 and exactly one value
        val isLov = fieldElement.defaultMapping.isLov
        // Only isLov equal to exactly 1 qualifies. Null or any other value excludes the field.
        if (isLov == null || isLov != 1) {
            return
        }
        
        // Zero or several values are rejected, so first() below cannot throw.
        if (fieldElement.values.size != 1) {
            return
        }
        
        // Check if value text is not empty
        val value = fieldElement.values.first()
        val text = value.text
        // Null, empty or whitespace-only text excludes the field.
        if (text.isNullOrBlank()) {
            return
        }
        
        classCharDependencies.add(fieldElement)
    }
}
