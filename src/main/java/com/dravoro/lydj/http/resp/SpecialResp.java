/*
 * Declares no fields or methods, so it carries no data of its own.
 */
package com.dravoro.lydj.http.resp;

public class SpecialResp {

}
