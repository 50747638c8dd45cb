/*
 * Loads a question list from the server and shows it as an expandable list grouped by each
 * question's type. onCreate binds the views and starts the request, and the reply arrives in
 * setDataFromServer. That method groups questions in a HashMap, copies the map into parallel lists
 * of group titles and child lists, and hands them to MyAdpater. Every group is expanded and group
 * clicks are consumed, so groups stay open. Each child row shows or hides its answer through the
 * open flag kept on its BeanQuestion.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanQuestion;
import com.brirotra.app.entity.ResultQuestion;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QuestionActivity extends BaseServerActivity<ResultQuestion> {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.expanfListView)
    ExpandableListView expanfListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_list);
        ButterKnife.bind(this);
        // Removes the default expand or collapse arrow drawn beside each group header.
        expanfListView.setGroupIndicator(null);
        // The parsed reply comes back through setDataFromServer.
        getDataFromServer(UrlConfig.getInstance().qaUrl);
    }

    @Override
    protected void setDataFromServer(ResultQuestion result) {
        List<BeanQuestion> questions = result.getData();
        // Null or empty data returns without setting an adapter, so the list stays empty.
        if (questions != null && questions.size() > 0) {
            // Groups by type while keeping server order inside each group; for questions of types
            // A, B, A in that order the map holds A with the first and third, and B with the
            // second.
            HashMap<String ,List<BeanQuestion>> hashMap=new HashMap<>();
            for (BeanQuestion question:questions){
                if (hashMap.containsKey(question.getType())){
                    hashMap.get(question.getType()).add(question);
                }else {
                    List<BeanQuestion> temp=new ArrayList<>();
                    temp.add(question);
                    hashMap.put(question.getType(),temp);
                }
            }
            if (hashMap.size()>0){
                List<String> title=new ArrayList<>();
                List<List<BeanQuestion>> childs=new ArrayList<>();
                // Group order follows HashMap iteration order, not the order types first arrived;
                // title and childs are filled in the same pass so index i in both names the same
                // group.
                Iterator<Map.Entry<String, List<BeanQuestion>>> iterator = hashMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, List<BeanQuestion>> next = iterator.next();
                    String key = next.getKey();
                    List<BeanQuestion> value = next.getValue();
                    title.add(key);
                    childs.add(value);
                }
                MyAdpater adpater = new MyAdpater(title, childs);
                expanfListView.setAdapter(adpater);
                //先展开所有的
                for (int i=0;i<title.size();i++){
                    expanfListView.expandGroup(i);
                }
                //不准点击关闭
                expanfListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                        // Consuming every group click stops both collapse and expand, which is
                        // harmless because all groups were expanded just above.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Reads the two parallel lists by index, so title.get(i) is the header for childs.get(i).
     */
    private class MyAdpater extends BaseExpandableListAdapter {
        private List<String> title;
        private List<List<BeanQuestion>> childs;

        public MyAdpater(List<String> title, List<List<BeanQuestion>> childs) {
            this.title = title;
            this.childs = childs;
        }

        @Override
        public int getGroupCount() {
            return title.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return childs.get(groupPosition).size();

        }

        @Override
        public Object getGroup(int groupPosition) {
            return title.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childs.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, so child ids repeat across groups; hasStableIds below
            // reports false.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                // Inflated only when no recycled view is offered; otherwise the given view is
                // filled again.
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.question_expand_title, null);
            }
            TextView tvTitle = convertView.findViewById(R.id.tv_title);
            tvTitle.setText(title.get(groupPosition));
            View viewTop = convertView.findViewById(R.id.view_top);
            // Only the first group hides the top spacer view; every later group shows it.
            if (groupPosition==0){
                viewTop.setVisibility(View.GONE);
            }else {
                viewTop.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.question_expand_child, null);
            }
            LinearLayout layoutContent = convertView.findViewById(R.id.btn_change_status);
            TextView tvPosition=convertView.findViewById(R.id.tv_position);
            TextView tvTitle =  convertView.findViewById(R.id.tv_title);
            final TextView tvContent =  convertView.findViewById(R.id.tv_content);
            final ImageView imgStatus= convertView.findViewById(R.id.img_status);
            // The open flag lives on the bean, not the view, so a recycled row rebound to another
            // question shows that question's own state.
            final BeanQuestion data = childs.get(groupPosition).get(childPosition);
            // Rotation 0 marks an open answer and 180 a closed one; the click handler below uses
            // the same mapping.
            if(data.isOpen()){
                tvContent.setVisibility(View.VISIBLE);
                imgStatus.setRotation(0);
            }else {
                tvContent.setVisibility(View.GONE);
                imgStatus.setRotation(180);
            }
            tvTitle.setText(data.getProblemName());
            tvContent.setText(data.getAnswer());
            // Numbering restarts in each group: the third child of any group reads "Q3".
            tvPosition.setText("Q"+(childPosition+1));
            // A fresh listener is set on every bind, tied to this row's bean and views, so a
            // recycled row never toggles the question it showed before.
            layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    data.setOpen(!data.isOpen());
                    if(data.isOpen()){
                        tvContent.setVisibility(View.VISIBLE);
                        imgStatus.setRotation(0);
                    }else {
                        tvContent.setVisibility(View.GONE);
                        imgStatus.setRotation(180);
                    }
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Rows are not selectable; taps are handled only by the listener on the content
            // layout.
            return false;
        }
    }

}
