/*
 * Server response whose payload is a list of BeanInviteFriend items.
 */
package com.brirotra.app.entity;

public class ResultInviteFriendList  extends ResultList<BeanInviteFriend>{
}
