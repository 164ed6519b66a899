/*
 * Plain holder of two public int fields, with no methods or checks.
 */
package com.caltevan.islamic;

public class ListBeginEndAya {
    public int beginR;
    public int endread;
}
