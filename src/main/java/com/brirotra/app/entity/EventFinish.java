/*
 * Carries no data; receiving an instance is the whole signal.
 */
package com.brirotra.app.entity;

public class EventFinish {
}
