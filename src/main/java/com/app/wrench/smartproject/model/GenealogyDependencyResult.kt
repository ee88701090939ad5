/*
 * Pairs an integer genoKey with its dependency list model.
 */
package com.app.wrench.smartproject.model

import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel

data class GenealogyDependencyResult(
    val genoKey: Int,
    val dependencyData: ClassCharDependenciesListModel
)
