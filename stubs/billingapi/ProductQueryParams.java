// Stand-in for Play Billing's QueryProductDetailsParams (and its builder and Product).
package billingapi;

import java.util.List;

public class ProductQueryParams {
    public List productList;

    public ProductQueryParams() {
    }

    public ProductQueryParams(ProductQueryParams builder) {
        this.productList = builder.productList;
    }

    /**
     * No checks are made; the real builder's build() rejects an empty product list.
     */
    public ProductQueryParams setProductList(List productList) {
        this.productList = productList;
        return this;
    }

    public static class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
