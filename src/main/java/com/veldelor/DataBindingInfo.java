/*
 * Empty class in the app package with no members.
 */
package com.veldelor;

public class DataBindingInfo {
}
