/*
 * Empty interface that declares no methods, so implementing it adds no members.
 */
package com.evtevex.utils.inter;

public interface IBaseAction{
}
