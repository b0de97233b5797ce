/*
 * Checked exception with no message or cause, built through its only constructor.
 */
package com.torberex.menu.translation.feature.common.data.exception;

public final class FileSizeException extends java.lang.Exception {

  public FileSizeException() {
    super();
  }
}
