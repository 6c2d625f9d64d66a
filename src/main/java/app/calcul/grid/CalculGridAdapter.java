package app.calcul.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lb.tiku.R;
import com.lb.tiku.app.main.Calcul2Activity;

import java.util.List;

/**
 * Grid adapter that gives every cell the same share of the grid's height, so the rows fill the
 * grid.
 */
public class CalculGridAdapter extends BaseAdapter {

    public List<String> labels;
    public List<String> subLabels;
    public GridView gridView;
    public int layoutRes;
    public int rows;

    public CalculGridAdapter(GridView gridView, List<String> labels, List<String> subLabels, int layoutRes, int rows) {
        this.labels = labels;
        this.subLabels = subLabels;
        this.gridView = gridView;
        this.layoutRes = layoutRes;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The last nonzero height read from this adapter's grid.
     */
    public int gridHeight;

    public ViewGroup.LayoutParams backspaceLayoutParams;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(Calcul2Activity.instance).inflate(layoutRes, parent, false);
            holder = new ViewHolder();
            holder.label = convertView.findViewById(R.id.text_item);
            // subLabel is looked up only when subLabels is given, so layouts used with subLabels
            // must contain text_vice_item.
            if (subLabels != null) {
                holder.subLabel = convertView.findViewById(R.id.text_vice_item);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.label.setText(labels.get(position));
        if (subLabels != null) {
            holder.subLabel.setText(subLabels.get(position));
        }
        // The grid reports height 0 before layout, so the last measured height is kept until a
        // new one appears.
        if (gridView.getHeight() != 0) {
            gridHeight = gridView.getHeight();
        }
        // Integer division, e.g. a height of 800 with rows 5 gives 160 per cell.
        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, gridHeight / rows));
        // The operator layout also resizes the activity's backspace button to the cell height. Its
        // params are set only when the height changed, which avoids a relayout on every bound
        // cell.
        if(layoutRes == R.layout.button_operator){
            if( backspaceLayoutParams == null){
                backspaceLayoutParams = Calcul2Activity.instance.backspaceButton.getLayoutParams();
            }
            if( backspaceLayoutParams.height != gridHeight / rows){
                backspaceLayoutParams.height = gridHeight / rows;
                Calcul2Activity.instance.backspaceButton.setLayoutParams(backspaceLayoutParams);
            }
        }
        return convertView;
    }


    public class ViewHolder {
        public TextView label;
        public TextView subLabel;
    }
}
