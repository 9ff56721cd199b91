/*
 * A FileProvider subclass with no added behavior, registered as its own provider class.
 */
package com.fast.function.nbcode.utils;

import androidx.core.content.FileProvider;

public class ImgFileProvider extends FileProvider {
}
