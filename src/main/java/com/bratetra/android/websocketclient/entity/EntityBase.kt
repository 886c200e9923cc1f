/*
 * Empty sealed root that BaseMessage extends; it declares no members.
 */
package com.bratetra.android.websocketclient.entity

sealed class EntityBase
