package com.entity;

/** A page of products for the product search (apps/product/index): the same answer as ProductEntity. */
public class ProductListEntity extends ProductEntity {
}
