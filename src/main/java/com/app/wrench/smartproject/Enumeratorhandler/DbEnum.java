/*
 * Groups three enums that tie named options to fixed integer codes, each returned by its getter:
 * OperationMode Add 1 and Edit 2, CustomTypeLov Project 0 and Folder 1, PropertyType Lcs 1 and
 * Genealogy 2.
 */
package com.app.wrench.smartproject.Enumeratorhandler;

public class DbEnum {
    public enum OperationMode {
        Add(1),
        Edit(2);
        private int operationMode;

        OperationMode(int operationMode) {
            this.operationMode = operationMode;
        }

        public int getOperationMode() {
            return operationMode;
        }
    }

    public enum CustomTypeLov {
        /**
         * Only here do the codes start at 0, so they equal the constants' ordinals.
         */
        Project(0),
        Folder(1);

        private int customTypeLov;

        CustomTypeLov(int customTypeLov) {
            this.customTypeLov = customTypeLov;
        }

        public int getCustomTypeLov() {
            return customTypeLov;
        }
    }

    public enum PropertyType {
        Lcs(1),
        Genealogy(2);
        private int propertyType;

        PropertyType(int propertyType) {
            this.propertyType = propertyType;
        }

        public int getPropertyType() {
            return propertyType;
        }
    }
}
