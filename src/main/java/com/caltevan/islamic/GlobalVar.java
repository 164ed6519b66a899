/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.caltevan.islamic;

public class GlobalVar {

}
