/*
 * Stand-in for com.taobao.tao.remotebusiness.b.e of Alibaba's MTOP SDK (obfuscated, not served): its
 * one use (the parameter of MtopRequestHandler.handle) does not tell what it is, so it keeps its
 * name and has no members.
 */
package com.taobao.tao.remotebusiness.b;

public class e {
}
