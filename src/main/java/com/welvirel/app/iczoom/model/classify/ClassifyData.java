/*
 * Gson model of the product category tree, with one nested bean type per level. Each level holds a
 * name and the list of the level below.
 */
package com.welvirel.app.iczoom.model.classify;

import java.util.List;

/**
 * The product category tree, three levels deep: top categories, their children and the
 * children's children.
 */
public class ClassifyData {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * Top-level entries have a name but no id, unlike the two lower levels.
         */
        private String name;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            /**
             * Ids are text at both lower levels.
             */
            private String id;
            private String name;
            /**
             * A node without a children key leaves this list null rather than empty.
             */
            private List<ChildrenBean2> children;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean2> getChildren() {
                return children;
            }

            /**
             * The deepest level ends the tree and has no children list.
             */
            public static class ChildrenBean2 {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
