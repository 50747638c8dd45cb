/*
 * Server response whose payload is a list of BeanInviteRobot items.
 */
package com.brirotra.app.entity;

public class ResultInviteRobots  extends ResultList<BeanInviteRobot>{
}
