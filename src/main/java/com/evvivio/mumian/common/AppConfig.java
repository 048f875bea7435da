/*
 * Empty class; it declares no fields or methods.
 */
package com.evvivio.mumian.common;

public class AppConfig {
}
