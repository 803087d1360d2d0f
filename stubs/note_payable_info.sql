-- Table read by the NotePayableInfoService stand-in.
create table if not exists note_payable_info (
  billno varchar(64), grdbag varchar(8), notetype varchar(16), issuedate varchar(10),
  duedate varchar(10), payeename varchar(128), acceptorname varchar(128)
);
