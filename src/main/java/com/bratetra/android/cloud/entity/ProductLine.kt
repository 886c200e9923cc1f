/*
 * Lists the two product lines, GRIVOLA and KRONOS.
 */
package com.bratetra.android.cloud.entity

enum class ProductLine() {
    GRIVOLA,
    KRONOS
}
