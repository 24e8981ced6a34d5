/*
 * Holds the binding field id _all, value 0, that change callbacks switch on.
 */
package com.veldelor;

public class BR {
  public static final int _all = 0;
}
