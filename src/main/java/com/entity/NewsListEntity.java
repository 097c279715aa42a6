package com.entity;

/** A page of news for the news search (apps/news/index): the same answer as InformationEntity. */
public class NewsListEntity extends InformationEntity {
}
