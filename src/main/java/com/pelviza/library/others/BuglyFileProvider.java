/*
 * Inherits all of FileProvider's behaviour unchanged under its own class name.
 */
package com.pelviza.library.others;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
