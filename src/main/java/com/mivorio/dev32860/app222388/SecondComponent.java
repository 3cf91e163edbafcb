/*
 * An empty package-private final class with no fields or methods.
 */
package com.mivorio.dev32860.app222388;

final class SecondComponent {
}
