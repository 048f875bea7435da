/*
 * Declares an empty class in the db bean package, with no fields.
 */
package com.evvivio.mumian.common.bean.db;

public class Conversation {
}
