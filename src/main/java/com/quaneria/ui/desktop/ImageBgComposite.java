/*
 * Implements MaterialControl in a public class declaring no members of its own.
 */
package com.quaneria.ui.desktop;

import com.quaneria.controls.material.MaterialControl;

public class ImageBgComposite implements MaterialControl {

}
