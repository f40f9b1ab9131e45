/*
 * Stand-in for Borland's JBCL, which no registry serves: only the nested Table
 * whose strings ResTable_fr fills.
 */
package com.borland.jbcl.view;

public class Res {
  public static class Table {
    protected String[] strings;
  }
}
