/*
 * Turns a Retrofit numbering-blocks response into a list of BlockDetails and hands it to the
 * supplied callback with a success flag. Each block's value is chosen by its upper-cased block
 * code. Fixed internal codes use the block's non-empty default, or else a built-in fallback. All
 * other codes resolve a value from the helper's defectCreationList, its customPropertyDetail or a
 * derived code, trimmed to the block length. A failed call, an unsuccessful status or a null body
 * reports false with an empty list.
 */
package com.app.wrench.smartproject.helper

import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

internal class NumberingBlocksCallback(
    private val callback: (Boolean, List<BlockDetails>) -> Unit,
    private val helper: DefectNCRefercenceNumberGenerateHelper
) : Callback<NumberingBlocksResponse> {

    override fun onFailure(call: Call<NumberingBlocksResponse>, t: Throwable) {
        // A network or processing failure reports false with an empty list, so callers never
        // receive partial blocks.
        callback(false, ArrayList())
    }

    override fun onResponse(call: Call<NumberingBlocksResponse>, response: Response<NumberingBlocksResponse>) {
        // Both a successful status and a non-null body are required; anything else goes to the
        // else branch below.
        if (response.isSuccessful && response.body() != null) {
            val responseBody = response.body()
            val blockDetailsList = ArrayList<BlockDetails>()
            // A null numberingBlocks list skips the loop entirely, so success is still reported
            // but with an empty list.
            responseBody?.numberingBlocks?.forEach { block ->
                val details = BlockDetails().apply {
                    blockId = block.blockId
                    blockType = block.blockType
                    // processId is fixed at 1 for every block built here.
                    processId = 1
                    // Matching upper-cases with the default locale, so a code of "project
                    // id_internal" still hits the first case.
                    blockValue = when (block.blockCode.uppercase(Locale.getDefault())) {
                        "PROJECT ID_INTERNAL" -> {
                            // takeIf turns an empty default into null so the elvis picks the
                            // fallback; for example, blockLength 4 with project_number_shrd
                            // "ABCDEFG" gives "ABCD", and shorter strings come back whole.
                            block.defaultValue!!
                                .takeIf { it.isNotEmpty() }
                                ?: helper.project_number_shrd.take(block.blockLength)
                        }

                        "NC-QUALITY CATEGORY_INTERNAL" -> {
                            // Same pattern as the project case, but the fallback is fixed text
                            // rather than a helper field.
                            block.defaultValue!!
                                .takeIf { it.isNotEmpty() }
                                ?: "NC-Quality Category Code Internal"
                        }

                        "ISSUE CATEGORY_INTERNAL" -> {
                            block.defaultValue!!
                                .takeIf { it.isNotEmpty() }
                                ?: "ISSUE"
                        }

                        "SNAG CATEGORY_INTERNAL" -> {
                            block.defaultValue!!
                                .takeIf { it.isNotEmpty() }
                                ?: "SNAG"
                        }

                        "NC-SAFETY CATEGORY_INTERNAL" -> {
                            block.defaultValue!!
                                .takeIf { it.isNotEmpty() }
                                ?: "NC-Safety Category Code Internal"
                        }

                        else -> {
                            // Default logic based on mapping field
                            val mappedItem = helper.defectCreationList
                                ?.flatMap { it.customPropertyList }
                                ?.find { it.FIELD_NAME == block.mappingFieldName }
                            // A matching UI property's DEFAULT_VALUE wins. Otherwise every
                            // customPropertyDetail entry whose cHARFIELD equals the mapping field
                            // name is converted and comma-joined, so matches "A" and "B" give
                            // "A,B". That joined value only reaches the result when a mapped item
                            // exists but has a null DEFAULT_VALUE. A null mappedItem instead
                            // routes to the mapping-field switch, which extracts a code from a
                            // named UI field, and any null outcome falls back to
                            // block.defaultValue.
                            val mappedValue = mappedItem
                                ?.DEFAULT_VALUE
                                ?: helper.customPropertyDetail
                                    ?.filter { it.cHARFIELD == block.mappingFieldName }
                                    ?.joinToString(",", transform = { CustomPropertyValue(it) })

                            // Trim the mapped value to the block length
                            val firstMappedValue = mappedValue?.take(block.blockLength)

                            // Without a matching UI item, derive the value from the mapping field name or use the default value
                            (if (mappedItem != null) firstMappedValue else when (block.mappingFieldName?.uppercase(Locale.getDefault())) {
                                "PROJ_NO" -> helper.extractCode(
                                    helper.defectCreationList?.flatMap { it.customPropertyList }
                                        ?.find { it.FIELD_NAME == "ORDER_ID" }?.DEFAULT_VALUE
                                )?.take(block.blockLength)

                                "CATEGORY_CODE" -> helper.extractCode(
                                    helper.defectCreationList?.flatMap { it.customPropertyList }
                                        ?.find { it.FIELD_NAME == "DEFECT_CATEGORY_ID" }?.DEFAULT_VALUE
                                )?.take(block.blockLength)

                                "VENDOR_CODE" -> helper.extractCode(
                                    helper.defectCreationList?.flatMap { it.customPropertyList }
                                        ?.find { it.FIELD_NAME == "VENDOR_NAME" }?.DEFAULT_VALUE
                                )?.take(block.blockLength)

                                "AREA_CODE" -> helper.extractCode(
                                    helper.defectCreationList?.flatMap { it.customPropertyList }
                                        ?.find { it.FIELD_NAME == "AREA_CODE" }?.DEFAULT_VALUE
                                )?.take(block.blockLength)

                                "ORIGIN_CODE" -> helper.extractCode(
                                    helper.defectCreationList?.flatMap { it.customPropertyList }
                                        ?.find { it.FIELD_NAME == "ORIGIN_ID" }?.DEFAULT_VALUE
                                )?.take(block.blockLength)

                                "LOGIN_NAME" -> helper.Str_User?.take(block.blockLength)
                                else -> block.defaultValue
                            }) ?: block.defaultValue
                        }
                    }
                }
                // Blocks are appended in response order, so the list keeps the server's ordering.
                blockDetailsList.add(details)
            }
            // Success is reported only after every block has been mapped.
            callback(true, blockDetailsList)
        } else {
            callback(false, ArrayList())
        }
    }
}
