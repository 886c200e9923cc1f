/*
 * Wraps a nullable value; getValue throws NoSuchElementException when empty, so check isEmpty
 * first.
 */
package com.bratetra.android.cloud.entity

class OptionalValue<M>(private val nullableValue: M?) {

    fun isEmpty(): Boolean {
        return nullableValue == null
    }

    fun getValue(): M {
        return nullableValue ?: throw NoSuchElementException("No value present")
    }
}
