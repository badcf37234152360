/*
 * Subclasses the AndroidX FileProvider with no added behavior or overrides.
 */
package com.mitalix.goodpack.utils

import androidx.core.content.FileProvider

class MyFileProvider : FileProvider()
