/*
 * Stand-in for Borland's JBCL, which no registry serves: a box layout that can be made
 * before its container. It hands on to javax.swing.BoxLayout for the container it lays out.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.io.Serializable;

import javax.swing.BoxLayout;

public class BoxLayout2 implements LayoutManager2, Serializable {
  private int axis = BoxLayout.X_AXIS;
  private BoxLayout box;

  public void setAxis(int axis) {
    this.axis = axis;
    box = null;
  }

  private BoxLayout box(Container target) {
    if (box == null || box.getTarget() != target) {
      box = new BoxLayout(target, axis);
    }
    return box;
  }

  public void addLayoutComponent(Component comp, Object constraints) {
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container target) {
    return box(target).preferredLayoutSize(target);
  }

  public Dimension minimumLayoutSize(Container target) {
    return box(target).minimumLayoutSize(target);
  }

  public Dimension maximumLayoutSize(Container target) {
    return box(target).maximumLayoutSize(target);
  }

  public float getLayoutAlignmentX(Container target) {
    return box(target).getLayoutAlignmentX(target);
  }

  public float getLayoutAlignmentY(Container target) {
    return box(target).getLayoutAlignmentY(target);
  }

  public void invalidateLayout(Container target) {
    box(target).invalidateLayout(target);
  }

  public void layoutContainer(Container target) {
    box(target).layoutContainer(target);
  }
}
