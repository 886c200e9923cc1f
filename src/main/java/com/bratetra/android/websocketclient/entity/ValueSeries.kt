/*
 * Holds one JSON number array as a list of doubles.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonCreator

class ValueSeries @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(val values: List<Double>)
