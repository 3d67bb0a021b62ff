/*
 * Renders a home page list from one of five supplied bean lists, turning each bean into a banner
 * header, section title, product text row, image row, text heading or empty row according to which
 * of its fields are set. The active list starts as list1. The jinghuan control on title rows swaps
 * it in rotation, and the whole list is then redrawn from the new one. Header and empty rows feed
 * their image URLs into a shared list capped at num entries, which the header row hands to its
 * banner, whose pages are built by LocalImageHolderView.
 */
package com.welvirel.app.iczoom.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.welvirel.app.iczoom.R;
import com.welvirel.app.iczoom.activity.ProductDetailsActivity;
import com.welvirel.app.iczoom.activity.apply.ApplyActivity;
import com.welvirel.app.iczoom.activity.brand.BrandActivity;
import com.welvirel.app.iczoom.activity.news.NewsActivity;
import com.welvirel.app.iczoom.model.HomePageData;
import com.welvirel.app.iczoom.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * The list currently displayed; it always points at one of list1 to list5, and getItemCount,
     * getItemViewType and onBindViewHolder all read it.
     */
    private List<HomePageData.DatasBean> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Position num-1 is the header row, and num also caps how many image URLs localImages
     * collects; with num = 1 the header is row 0.
     */
    private int num;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int HEAD = 0;
    private static final int TITLE = 1;
    private static final int TEXTTITLE = 2;
    private static final int TEXT = 3;
    private static final int IMAGE = 4;
    private static final int EMPTY = 5;

    private List<HomePageData.DatasBean> list1;
    private List<HomePageData.DatasBean> list2;
    private List<HomePageData.DatasBean> list3;
    private List<HomePageData.DatasBean> list4;
    private List<HomePageData.DatasBean> list5;

    /**
     * Banner image URLs gathered while binding header and empty rows; it is never cleared, so once
     * it holds num URLs, switching lists adds no more.
     */
    private List<String> localImages = new ArrayList<String>();

    public HomeRecyclerAdapter(Context context, List<HomePageData.DatasBean> list1, List<HomePageData.DatasBean> list2, List<HomePageData.DatasBean> list3, List<HomePageData.DatasBean> list4, List<HomePageData.DatasBean> list5, int num) {
        this.context = context;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.num = num;
        inflater = LayoutInflater.from(context);
        list = list1;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean is fetched before the header check, so position must be a valid index of the
        // current list even for the header row.
        HomePageData.DatasBean bean = list.get(position);
        if (position == num-1) {
            return HEAD;
        }
        // Checks run in order, so the header position wins over any bean fields, and a bean with
        // both a title and an amount becomes a TITLE row.
        if (bean.getTitle() != null) {
            return TITLE;
        }
        if (bean.getAmount() != null) {
            return TEXT;
        }
        // When Tools.isEmpty reports a type name, it yields IMAGE only if it equals "最新产品"; any
        // other type name falls through to EMPTY without texttitle being checked, so texttitle
        // matters only when the type name is empty.
        if (!Tools.isEmpty(bean.getTypeName())) {
            if (bean.getTypeName().equals("最新产品")) {
                return IMAGE;
            }
        }else if (bean.getTexttitle() != null) {
            return TEXTTITLE;
        }
        return EMPTY;
    }

    /**
     * Which of list1 to list5 is showing, counting from 1; every title row's jinghuan listener
     * shares it, so the rotation continues across rows.
     */
    private int index = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type gets its own layout; inflating with attachToRoot false leaves attaching
        // the view to the RecyclerView.
        switch (viewType) {
            case HEAD:
                View view = inflater.inflate(R.layout.home_view_pager,parent,false);
                RecyclerView.ViewHolder holder = new HeadViewHolder(view);
                return holder;
            case TITLE:
                return new TitleViewHolder(inflater.inflate(R.layout.home_title,parent,false));
            case TEXTTITLE:
                return new TextTitleViewHolder(inflater.inflate(R.layout.home_text_head,parent,false));
            case TEXT:
                return new TextViewHolder(inflater.inflate(R.layout.home_text,parent,false));
            case IMAGE:
                return new ImageViewHolder(inflater.inflate(R.layout.home_img2,parent,false));
            case EMPTY:
                return new EmptyHolder(inflater.inflate(R.layout.empty_item,parent,false));

        }
        // Reached only for a type outside the six constants, which getItemViewType does not
        // return.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomePageData.DatasBean bean = list.get(position);
        Picasso picasso = Picasso.with(context);
        if (holder instanceof HeadViewHolder || holder instanceof EmptyHolder) {
            // The cap keeps localImages at num entries at most: with num = 3, if rows 0 and 1 are
            // empty rows and row 2 is the header, each adds its URL in bind order, giving three
            // banner pages, and later rebinds add nothing.
            if (localImages.size() < num) {
                localImages.add(bean.getImageUrl());
            }
            if (holder instanceof HeadViewHolder) {
                HeadViewHolder headViewHolder = (HeadViewHolder) holder;
                // The header passes the shared URL list as it stands at bind time, so the banner
                // gets the URLs gathered so far; each banner page view comes from a new
                // LocalImageHolderView.
                headViewHolder.viewPager.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, localImages);
            }
        } else if (holder instanceof ImageViewHolder) {
            // Picasso loads the bean's image URL asynchronously into the holder's ImageView.
            RequestCreator requestCreator = picasso.load(bean.getImageUrl());
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            requestCreator.into(imageHolder.img);
            imageHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (holder instanceof TextViewHolder) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            textHolder.textbrand.setText(bean.getBrand());
            textHolder.textpn.setText(bean.getPn());
            // Concatenating an empty string turns the quantity into text, so setText receives a
            // String rather than a number.
            textHolder.textqty.setText(bean.getQty()+"");
            // Price text is the currency symbol followed directly by the sale price, e.g. "$" and
            // 2.5 give "$2.5".
            textHolder.textprice.setText(bean.getCurrtSymbol()+bean.getSalePrice());
            textHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is final so this listener can capture it; the detail screen
                    // receives the bean's id under the key "id".
                    Intent intent = new Intent(context,ProductDetailsActivity.class);
                    intent.putExtra("id",bean.getId());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.title.setText(bean.getTitle());
            // Every branch sets both controls' visibility, the colour and the icon, because a
            // recycled holder would otherwise keep the styling of the title it last showed.
            if (bean.getTitle().equals("卖盘信息")) {
                titleHolder.jinghuan.setVisibility(View.GONE);
                titleHolder.huanyipi.setVisibility(View.VISIBLE);
                titleHolder.title.setTextColor(ContextCompat.getColor(context,R.color.blue_text));
                titleHolder.imageView.setImageResource(R.mipmap.shouye_icon_maipan);
            }else if (bean.getTitle().equals("最新产品")) {
                titleHolder.jinghuan.setVisibility(View.VISIBLE);
                titleHolder.huanyipi.setVisibility(View.GONE);
                titleHolder.title.setTextColor(ContextCompat.getColor(context,R.color.yellow1));
                titleHolder.imageView.setImageResource(R.mipmap.shouye_icon_zuixin);
            }else {
                titleHolder.jinghuan.setVisibility(View.GONE);
                titleHolder.huanyipi.setVisibility(View.VISIBLE);
                titleHolder.title.setTextColor(ContextCompat.getColor(context,R.color.red_hot));
                titleHolder.imageView.setImageResource(R.mipmap.shouye_icon_resou);
            }
            titleHolder.jinghuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list and index change here, and the full redraw after them shows the
                    // new list, whose size may differ.
                    if (index == 1) {
                        // Rotation order is list1, list2, list3, list4, list5, then back to list1;
                        // e.g. at index 5 a click selects list1 and sets index to 1.
                        list = list2;
                        index = 2;
                    } else if (index == 2) {
                        list = list3;
                        index = 3;
                    } else if (index == 3) {
                        list = list4;
                        index = 4;
                    } else if (index == 4) {
                        list = list5;
                        index = 5;
                    } else {
                        list = list1;
                        index = 1;
                    }
                    notifyDataSetChanged();
                }
            });
            titleHolder.huanyipi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list is current, so it changes when jinghuan switches
        // lists.
        return list.size();
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        public ImageViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.home_img);
        }
    }

    /**
     * Holds the brand, pn, quantity and price TextViews of a product row and the layout that takes
     * its clicks.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView textbrand;
        private TextView textpn;
        private TextView textqty;
        private TextView textprice;
        private LinearLayout linearLayout;
        public TextViewHolder(View view) {
            super(view);
            textbrand = view.findViewById(R.id.text_brand);
            textpn = view.findViewById(R.id.text_pn);
            textqty = view.findViewById(R.id.text_qty);
            textprice = view.findViewById(R.id.text_price);
            linearLayout = view.findViewById(R.id.home_text_ll);
        }
    }

    public class TextTitleViewHolder extends RecyclerView.ViewHolder {
        public TextTitleViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds a section title's text and icon, plus the jinghuan and huanyipi controls that
     * onBindViewHolder shows or hides per title.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView imageView;
        private TextView jinghuan;
        private TextView huanyipi;
        public TitleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_tv);
            imageView = view.findViewById(R.id.title_iv);
            jinghuan = view.findViewById(R.id.jingxuan);
            huanyipi = view.findViewById(R.id.huanyipi);
        }
    }

    /**
     * Row with no bound content of its own; binding it still feeds its image URL into localImages.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Header row with a banner and three shortcuts; the banner setup and click wiring run once
     * here, when the holder is created, not on every bind.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        private ConvenientBanner viewPager;
        private TextView tv_brand;
        private TextView tv_apply;
        private TextView tv_news;
        public HeadViewHolder(View view) {
            super(view);
            // The banner set up below turns its pages automatically every 5000 ms.
            viewPager = view.findViewById(R.id.home_vp);
            tv_brand = view.findViewById(R.id.home_brand);
            tv_apply = view.findViewById(R.id.home_apply);
            tv_news = view.findViewById(R.id.home_news);

            //设置指示器居中，如果不需要指示器可以不设
            viewPager.setPageIndicator(new int[]{R.drawable.point_bg2,R.drawable.point_bg1})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .startTurning(5000)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });

            // Each shortcut starts its screen from the adapter's context, with no extras.
            tv_brand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, BrandActivity.class));
                }
            });

            tv_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ApplyActivity.class));
                }
            });

            tv_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, NewsActivity.class));
                }
            });

        }
    }
}
