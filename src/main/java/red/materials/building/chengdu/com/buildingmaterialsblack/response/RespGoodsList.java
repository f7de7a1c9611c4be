/*
 * Carries the home page data in two parallel parts: a flat list of categories for the grid, and a
 * list of category blocks that each nest their own list of goods. The two lists are separate
 * fields and nothing here links them, so their lengths and order need not match. Every leaf value
 * is a string read through a getter.
 */
package red.materials.building.chengdu.com.buildingmaterialsblack.response;

import com.lf.tempcore.tempResponse.TempResponse;
import java.util.List;

/**
 * The home page: the category grid and a row of goods per category.
 */
public class RespGoodsList extends TempResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Either list may be null when it was not filled, so a loop over it needs a null check
         * first.
         */
        private List<CategoriesEntity> categories;
        private List<CategoryGoodsListEntity> categoryGoodsList;

        public List<CategoriesEntity> getCategories() {
            return categories;
        }

        public List<CategoryGoodsListEntity> getCategoryGoodsList() {
            return categoryGoodsList;
        }

        public static class CategoriesEntity {
            private String mgcaId;
            private String mgcaName;
            private String mgcaLogo;

            public String getMgcaId() {
                return mgcaId;
            }

            public String getMgcaName() {
                return mgcaName;
            }

            public String getMgcaLogo() {
                return mgcaLogo;
            }
        }

        public static class CategoryGoodsListEntity {
            private String mgcaTitle;
            private String mgcaImg;
            /**
             * Goods sit one level below the block's own title and image. Reaching a row's goods
             * means calling getCategoryGoodsList, then each block's getMallGoodsList.
             */
            private List<MallGoodsListEntity> mallGoodsList;

            public String getMgcaTitle() {
                return mgcaTitle;
            }

            public String getMgcaImg() {
                return mgcaImg;
            }

            public List<MallGoodsListEntity> getMallGoodsList() {
                return mallGoodsList;
            }

            public static class MallGoodsListEntity {
                private String mgooId;
                private String mgooTitle;
                private String mgooImg;
                /**
                 * Prices are strings, so parse them before any sum or comparison.
                 */
                private String mgooPrice;
                private String mgooPriceY;

                public String getMgooId() {
                    return mgooId;
                }

                public String getMgooTitle() {
                    return mgooTitle;
                }

                public String getMgooImg() {
                    return mgooImg;
                }

                public String getMgooPrice() {
                    return mgooPrice;
                }

                public String getMgooPriceY() {
                    return mgooPriceY;
                }
            }
        }
    }
}
