/*
 * Server response whose payload is a list of JoinedMemberBean items.
 */
package com.brirotra.app.entity;

public class ResultListJoin  extends ResultList<JoinedMemberBean>{
}
