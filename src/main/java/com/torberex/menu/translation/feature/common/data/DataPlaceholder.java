/*
 * An empty final class with no fields, methods or state.
 */
package com.torberex.menu.translation.feature.common.data;

public final class DataPlaceholder {
}
