/*
 * Stand-in for Borland's JBCL, which no registry serves: lays the components in one column,
 * top to bottom, each as wide as the container. With vertical fill, the last one takes the
 * remaining height.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

public class VerticalFlowLayout implements LayoutManager, Serializable {
  private boolean verticalFill = false;

  public void setVerticalFill(boolean verticalFill) {
    this.verticalFill = verticalFill;
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
  }

  public Dimension preferredLayoutSize(Container target) {
    return layoutSize(target, true);
  }

  public Dimension minimumLayoutSize(Container target) {
    return layoutSize(target, false);
  }

  private Dimension layoutSize(Container target, boolean preferred) {
    Insets insets = target.getInsets();
    Dimension size = new Dimension(0, 0);
    for (int i = 0; i < target.getComponentCount(); i++) {
      Component c = target.getComponent(i);
      if (c.isVisible()) {
        Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
        size.width = Math.max(size.width, d.width);
        size.height += d.height;
      }
    }
    size.width += insets.left + insets.right;
    size.height += insets.top + insets.bottom;
    return size;
  }

  /**
   * Unlike JBCL's VerticalFlowLayout, which places a vertical gap between components and can align
   * the column to the top, middle or bottom, this stub stacks the components with no gap, always
   * starting at the top.
   */
  public void layoutContainer(Container target) {
    Insets insets = target.getInsets();
    int width = target.getWidth() - insets.left - insets.right;
    int bottom = target.getHeight() - insets.bottom;
    int last = -1;
    for (int i = 0; i < target.getComponentCount(); i++) {
      if (target.getComponent(i).isVisible()) {
        last = i;
      }
    }
    int y = insets.top;
    for (int i = 0; i <= last; i++) {
      Component c = target.getComponent(i);
      if (c.isVisible()) {
        int height = c.getPreferredSize().height;
        if (verticalFill && i == last) {
          height = Math.max(height, bottom - y);
        }
        c.setBounds(insets.left, y, width, height);
        y += height;
      }
    }
  }
}
