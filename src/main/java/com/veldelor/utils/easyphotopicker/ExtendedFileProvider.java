/*
 * Subclasses FileProvider unchanged, giving the app its own provider class.
 */
package com.veldelor.utils.easyphotopicker;

import android.support.v4.content.FileProvider;

public class ExtendedFileProvider extends FileProvider {

}
