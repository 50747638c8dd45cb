/*
 * Server response whose payload is a list of BeanTeamMember items.
 */
package com.brirotra.app.entity;

public class ResultTeamMember extends ResultList<BeanTeamMember>{
}
