/*
 * Declares RegistryEntry as a package-private class with no fields or methods.
 */
package com.quaneria.ui.common.validation;

class RegistryEntry {

}
