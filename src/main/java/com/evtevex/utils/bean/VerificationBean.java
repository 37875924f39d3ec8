/*
 * Adds a url String to BaseEntity, with BaseEntity's type parameter bound to String.
 */
package com.evtevex.utils.bean;

public class VerificationBean extends BaseEntity<String> {
  public String url;
}
