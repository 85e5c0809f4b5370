// Stand-in for com.github.dhaval2404:imagepicker (not served by the registry here): only what the
// app's imagepicker.ImagePicker uses.
package com.github.dhaval2404.imagepicker.constant;

/**
 * Where ImagePickerActivity takes the image from; BOTH lets the user choose first.
 */
public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
