package com.app.wrench.smartproject.model;

import com.unnamed.b.atv.model.TreeNode;

/**
 * Links a tree-view TreeNode to a folder id and two further Integer values, Children and
 * toggleNode. The node is stored by reference, so changes made to the TreeNode elsewhere show up
 * through getNode.
 */
public class ToggleTree {
    /**
     * Children and toggleNode are boxed Integers and stay null until their setters are called.
     */
    private Integer Children;
    private Integer FolderID;
    /**
     * The node field is package-private, so it can also be assigned directly from this package.
     */
    TreeNode node;
    private Integer toggleNode;

    public Integer getChildren() {
        return this.Children;
    }

    public Integer getFolderID() {
        return this.FolderID;
    }

    public TreeNode getNode() {
        return this.node;
    }

    public Integer getToggleNode() {
        return this.toggleNode;
    }

    public void setChildren(Integer num) {
        this.Children = num;
    }

    public void setFolderID(Integer num) {
        this.FolderID = num;
    }

    public void setNode(TreeNode treeNode) {
        this.node = treeNode;
    }

    public void setToggleNode(Integer num) {
        this.toggleNode = num;
    }
}
