/*
 * Shows the selected message's body and summary in a MailFrame, reading rows from the single
 * TableModel given at construction instead of the table's current model.
 */
package Interface;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class MailFrameTableModelListener implements ListSelectionListener {
	MailFrameTableModelListener(MailFrame.TableModel model ,MailFrame frame){
		this.model=model;
		this.frame=frame;
	}
		public void valueChanged(ListSelectionEvent e) {
			System.out.println("Nm lignes:"+frame.HeaderTable.getSelectedRow());
			System.out.println("Nm lignesMAx:"+model.getRowCount());
			// The index is checked against this fixed model, so the result is correct only while
			// the table still shows that same model.
			if(frame.HeaderTable.getSelectedRow()>=0 && frame.HeaderTable.getSelectedRow()<model.getRowCount()){
				frame.MessageContent.setText(model.getMessage(frame.HeaderTable.getSelectedRow()).getMessage());
				frame.Resume.setText(model.getMessage(frame.HeaderTable.getSelectedRow()).toString());
			}
			else{
				frame.MessageContent.setText("");
				frame.Resume.setText("");

			}
			
			
		}
		private final MailFrame.TableModel model;
		private final MailFrame frame;
}
